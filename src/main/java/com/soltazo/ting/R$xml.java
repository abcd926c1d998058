/*
 * Holds a constant integer identifier for an XML resource.
 */
package com.soltazo.ting;

public final class R$xml {
   public static final int network_security_config = 2131820544;

   /**
    * Private constructor keeps the class from being instantiated.
    */
   private R$xml() {
      super();
   }
}
