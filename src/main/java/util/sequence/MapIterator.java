/*
 * Passes each source item through the owning MapSequence's transformer as it is read, one item per
 * next call, while hasNext is answered by the source iterator.
 */
package util.sequence;

import java.util.Iterator;

public final class MapIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final Iterator iterator;
   public final MapSequence owner;

   public MapIterator(MapSequence owner) {
      this.owner = owner;
      this.iterator = owner.source.iterator();
   }

   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   public Object next() {
      // The transformer runs on every call and nothing is cached; any exception from it, or from
      // an exhausted source, comes straight out of next.
      return this.owner.transformer.invoke(this.iterator.next());
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
