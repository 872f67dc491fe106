package upload;

import kotlin.jvm.functions.Function1;

/** Stand-in for the item-to-event function under the name the copies use. */
public final class ItemToEvent implements Function1<BatchItem, Object> {
    public static final ItemToEvent INSTANCE = new ItemToEvent();

    private ItemToEvent() {
    }

    @Override
    public Object invoke(BatchItem item) {
        return item.event;
    }
}
