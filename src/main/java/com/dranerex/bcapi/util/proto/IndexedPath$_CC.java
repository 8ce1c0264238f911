package com.dranerex.bcapi.util.proto;

public final class IndexedPath$_CC {
   /**
    * Static default-method bridges that simply forward to the path's own extend and getTail.
    */
   public static Path $default$extend(IndexedPath path, Object[] components) {
      return path.extend(components);
   }

   public static Path $default$getTail(IndexedPath path) {
      return path.getTail();
   }
}
