/*
 * Runnable that, when run, passes its stored data source and boolean to
 * LocalDataSource.setCalledLoginApiFor; building it calls nothing.
 */
package app.cache;

public final class FlagRunnable implements Runnable {

  public final LocalDataSource owner;
  public final boolean value;

  public FlagRunnable(final LocalDataSource owner, final boolean value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void run() {
    LocalDataSource.setCalledLoginApiFor(owner, value);
  }
}
