package app.dispatch;

import menu.ViewTransactionBase;

/** Stand-in for appcompat's overflow popup: a menu popup helper. */
public class ViewTransaction extends ViewTransactionBase {
}
