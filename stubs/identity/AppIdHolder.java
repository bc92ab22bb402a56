// Stand-in in stubs/: emoji2's metadata repository, passed through without use.
package identity;

public final class AppIdHolder {
}
