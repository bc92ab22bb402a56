package app.identity;

import wa.h_2;

import va.a_2;

/**
 * Shared singleton; invoke() builds a new IdentityModel on every call, never a cached one.
 */
public final class IdentityModelFactory extends h_2 implements a_2 {
   public static final IdentityModelFactory INSTANCE = new IdentityModelFactory();

   public IdentityModelFactory() {
      super(0);
   }

   @Override
   public final IdentityModel invoke() {
      return new IdentityModel();
   }
}
