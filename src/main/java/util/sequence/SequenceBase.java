package util.sequence;

import e3.b_2;

/**
 * Declares nothing; it only places b_2 above SequenceUtils.
 */
public abstract class SequenceBase extends b_2 {
}
