/*
 * A coroutine that logs the given external id into the push client and returns an integer sum.
 * From numbers it keeps the multiples of 4, squares them and reverses them. After the login, it
 * removes duplicates, adds 42 and sums. E.g. [4, 8, 5] → [16, 64] → [64, 16] → 64 + 16 + 42 = 122.
 */
package app.launch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Every element must be a Number, or the casts below throw.
     */
    public final List numbers;
    public final String externalId;

    public LoginCoroutine(String str, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.numbers = list;
        this.externalId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; the new instance only copies the id and the list.
        return new LoginCoroutine(this.externalId, this.numbers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.numbers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Number) next).intValue() % 4 == 0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            int intValue = ((Number) it2.next()).intValue();
            arrayList2.add(new Integer(intValue * intValue));
        }
        List squares = CollectionsKt.reversed(arrayList2);
        kotlin.Lazy sdkHolder = push.PushClient.instance;
        String str = this.externalId;
        // A null externalId throws here, before any login call.
        Intrinsics.checkNotNullParameter(str, "externalId");
        push.PushClient.getInstance().login(str);
        // Converting to a set counts repeated squares once, e.g. 4 and -4 both give 16, which is
        // added only once.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.toSet(squares));
        arrayList3.add(new Integer(42));
        int sum = 0;
        for (Number number : (ArrayList<Number>) arrayList3) {
            sum += number.intValue();
        }
        // The boxed sum becomes the coroutine's result.
        return new Integer(sum);
    }
}
