/*
 * Marks one Maven module as excluded and requires a reason, giving the module and the
 * justification as text.
 */
package de.rallaza.govdata.testing.archunit.tests.generator.annotations;

import de.rallaza.govdata.testing.archunit.tests.generator.config.MavenModule;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoredProject
{
  MavenModule project();

  String because();
}
