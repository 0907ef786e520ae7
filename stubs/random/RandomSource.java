// Stand-in for kotlin.random.Random.Default under the name app.util.MultiActionLambda uses (RandomSource.DEFAULT).
package random;

public final class RandomSource {
    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;

    private RandomSource() {
    }
}
