// Stand-in for Play Games' ScoreSubmissionData (shrunk name f.b.a.a.g.m.b): what a score submission
// answers; the code reads nothing from it.
package f.b.a.a.g.m;

public final class b {
}
