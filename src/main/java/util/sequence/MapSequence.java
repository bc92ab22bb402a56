package util.sequence;

import util.sequence.d_2;

import java.util.Iterator;

import va.l_2;

public final class MapSequence implements d_2 {
   public final d_2 source;
   public final l_2 transformer;

   public MapSequence(d_2 source, l_2 transformer) {
      this.source = source;
      this.transformer = transformer;
   }

   /**
    * Each iterator starts a fresh source iterator, so the transformer runs again for every pass.
    */
   public Iterator iterator() {
      return new MapIterator(this);
   }
}
