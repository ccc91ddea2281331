package app.cache;

/**
 * Runnable that, when run, passes its stored data source and string to
 * LocalDataSource.setFcmTokenSentFor; building it calls nothing.
 */
public final class StringRunnable implements Runnable {

  public final LocalDataSource owner;
  public final String value;

  public StringRunnable(final LocalDataSource owner, final String value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void run() {
    LocalDataSource.setFcmTokenSentFor(owner, value);
  }
}
