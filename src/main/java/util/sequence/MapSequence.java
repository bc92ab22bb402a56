/*
 * A lazy mapped view of another sequence: nothing is transformed until iteration, and each
 * iterator() call builds a new MapIterator over a fresh source iterator.
 */
package util.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MapSequence implements Sequence {
   public final Sequence source;
   public final Function1 transformer;

   public MapSequence(Sequence source, Function1 transformer) {
      this.source = source;
      this.transformer = transformer;
   }

   public Iterator iterator() {
      return new MapIterator(this);
   }
}
