// In-memory stand-in for ObjectBox's Transaction; the in-memory box has none.
package io.objectbox;

public class Transaction {
}
