package mirolia;

/**
 * One ghazal of mirolia.db's "main" table: number is the poem's place (1..495, the row id), verses the text
 * (content), then explanation, commentary, interpretation and meter (more1..more4).
 */
public final class MiroliaPoem {
    public int id;
    public int number;
    public String title;
    public String subtitle;
    public String verses;
    public String explanation;
    public String commentary;
    public String interpretation;
    public String meter;
}
