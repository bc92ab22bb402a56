/*
 * A sequence that keeps the source items for which IntFunction.EVEN_PREDICATE returns true. Each
 * iterator() call starts a new FilterIterator over a fresh source iterator, so the sequence can be
 * walked again if its source allows that.
 */
package util.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.launch.IntFunction;

public final class FilterSequence implements Sequence {
		public final Sequence source;
		public final boolean sendWhen;
		public final Function1 predicate;

		public FilterSequence(Sequence source) {
				Function1 predicate = IntFunction.EVEN_PREDICATE;
				// true keeps the items the predicate accepts instead of dropping them.
				boolean sendWhen = true;
				this.source = source;
				this.sendWhen = sendWhen;
				this.predicate = predicate;
		}

		@Override
		public Iterator iterator() {
				return new FilterIterator(this);
		}
}
