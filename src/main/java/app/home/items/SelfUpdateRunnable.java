/*
 * Runnable posted by BaseHomeItem.rescheduleSelfUpdate; running it calls refresh() on the item its
 * factory was built for.
 */
package app.home.items;

public final class SelfUpdateRunnable implements Runnable {
    public final BaseHomeItem.SelfUpdateRunnableFactory owner;

    public SelfUpdateRunnable(BaseHomeItem.SelfUpdateRunnableFactory selfUpdateRunnableFactory) {
        this.owner = selfUpdateRunnableFactory;
    }

    @Override
    public final void run() {
        this.owner.outer.refresh();
    }
}
