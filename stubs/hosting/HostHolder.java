// Stand-in in stubs/: emoji2's span factory, passed through without use.
package hosting;

public final class HostHolder {
}
