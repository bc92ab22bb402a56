/*
 * Supplies a zero-argument function that builds a new IdentityModel on each invoke; the shared
 * INSTANCE is the factory handed to the identity model store.
 */
package app.identity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class IdentityModelFactory extends Lambda implements Function0 {
   public static final IdentityModelFactory INSTANCE = new IdentityModelFactory();

   public IdentityModelFactory() {
      super(0);
   }

   @Override
   public final IdentityModel invoke() {
      return new IdentityModel();
   }
}
