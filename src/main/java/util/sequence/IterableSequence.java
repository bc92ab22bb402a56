package util.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IterableSequence implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
   public final Sequence source;

   /** Walks the sequence from the start on each iterator(). */
   public IterableSequence(Sequence source) {
      this.source = source;
   }

   public Iterator iterator() {
      return this.source.iterator();
   }
}
