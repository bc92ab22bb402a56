package util.sequence;

import util.sequence.d_2;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.launch.IntFunction;

public final class FilterSequence implements d_2 {
		public final d_2 source;
		public final boolean sendWhen;
		public final Function1 predicate;

		/**
		 * The predicate and sendWhen are fixed, so only items for which IntFunction.EVEN_PREDICATE
		 * returns true pass through.
		 */
		public FilterSequence(d_2 source) {
				Function1 predicate = IntFunction.EVEN_PREDICATE;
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
