package util.sequence;

import java.util.Iterator;

/**
 * The project's lazy sequence: each call to iterator() walks it again from the start.
 */
public interface d_2 {
    Iterator iterator();
}
