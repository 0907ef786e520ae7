// Stand-in for Glide's UnitTranscoder (hands a resource on unchanged), named policy.StepPolicy(0) by registry/TypeRegistry; only constructed.
package policy;

public class StepPolicy {
    public StepPolicy(int kind) {
    }
}
