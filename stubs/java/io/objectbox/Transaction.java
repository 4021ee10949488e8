// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// only the type the cursor API names; the in-memory box has no transactions.
package io.objectbox;

public class Transaction {
}
