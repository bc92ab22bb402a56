/*
 * Walks a FilterSequence's source lazily and returns only the items whose predicate result equals
 * the sequence's sendWhen flag. state is -1 while the next item is still unknown, 1 while pending
 * holds a match, and 0 once the source is used up. hasNext and next call computeNext only from -1,
 * so repeated hasNext calls never skip an item.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
		public Object pending;
		public final FilterSequence filter;
		public final Iterator iterator;
		public int state;

		public FilterIterator(FilterSequence filter) {
				this.filter = filter;
				this.iterator = filter.source.iterator();
				this.state = -1;
		}

		public final void computeNext() {
				while (iterator.hasNext()) {
						Object item = iterator.next();
						// The result is cast to Boolean and unboxed for the comparison; with
						// sendWhen true, an item is kept exactly when the predicate returns true.
						if (((Boolean) filter.predicate.invoke(item)) == filter.sendWhen) {
								pending = item;
								state = 1;
								return;
						}
				}
				state = 0; // конец последовательности
		}

		@Override
		public boolean hasNext() {
				if (state == -1) computeNext();
				return state == 1;
		}

		@Override
		public Object next() {
				if (state == -1) computeNext();
				// Thrown when next is called after the last match.
				if (state == 0) throw new NoSuchElementException();
				Object result = pending;
				// Clearing pending drops the reference to the returned item, and the reset to -1
				// makes the next call look for a new match.
				pending = null;
				state = -1;
				return result;
		}

		@Override
		public void remove() {
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
}
