package util.sequence;

import util.sequence.d_2;

import java.util.Iterator;

import db.c_2;

public final class IterableSequence implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
   public final d_2 source;

   /**
    * A c_2 is stored in a d_2 field, so c_2 must be a d_2.
    */
   public IterableSequence(c_2 source) {
      this.source = source;
   }

   public Iterator iterator() {
      return this.source.iterator();
   }
}
