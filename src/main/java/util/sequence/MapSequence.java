package util.sequence;

import util.sequence.d_2;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MapSequence implements d_2 {
   public final d_2 source;
   public final Function1 transformer;

   public MapSequence(d_2 source, Function1 transformer) {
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
