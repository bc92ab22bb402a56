package util.sequence;

import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SequenceUtils extends SequenceBase {
   /**
    * This reads the whole sequence. Empty gives emptyList(), one item gives listOf(first), and two or
    * more give a new ArrayList in iteration order.
    */
   public static List toList(Sequence sequence) {
      Iterator<Object> iterator = sequence.iterator();
      if (!iterator.hasNext()) {
         return CollectionsKt.emptyList();
      } else {
         Object first = iterator.next();
         if (!iterator.hasNext()) {
            return CollectionsKt.listOf(first);
         } else {
            ArrayList<Object> list = new ArrayList<Object>();
            list.add(first);

            do {
               list.add(iterator.next());
            } while (iterator.hasNext());

            return list;
         }
      }
   }
}
