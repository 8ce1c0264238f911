/*
 * Calls extend and getTail on an IndexedPath through raw types and returns the result as a plain
 * Path.
 */
package com.dranerex.bcapi.util.proto;

public final class IndexedPathBridges {
   public static Path extend(IndexedPath path, Object[] components) {
      return path.extend(components);
   }

   public static Path getTail(IndexedPath path) {
      return path.getTail();
   }
}
