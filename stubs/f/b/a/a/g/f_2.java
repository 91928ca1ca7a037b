// Stand-in for Play Games' Player (shrunk name f.b.a.a.g.f_2): a player and the name shown for it.
package f.b.a.a.g;

public final class f_2 {
    private final String displayName;

    public f_2(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }
}
