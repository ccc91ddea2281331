package app.call;

import app.navigation.payment.ActionListener;

/**
 * Adds no members of its own beyond those of ActionListener.
 */
public interface ApiService extends ActionListener {
}
