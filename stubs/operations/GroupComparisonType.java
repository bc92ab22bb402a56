// Stand-in in stubs/: the push SDK's operation grouping kinds.
package operations;

public enum GroupComparisonType {
    NONE
}
