// Stand-in in stubs/: emoji2's emoji span, private in the AAR: it marks the text of one emoji.
package androidx.emoji2.text;

public class z_2 {
}
