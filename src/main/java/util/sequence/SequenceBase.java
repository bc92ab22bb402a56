package util.sequence;

import e3.ArrayUtils;

/**
 * Declares nothing; it only places ArrayUtils above SequenceUtils.
 */
public abstract class SequenceBase extends ArrayUtils {
}
