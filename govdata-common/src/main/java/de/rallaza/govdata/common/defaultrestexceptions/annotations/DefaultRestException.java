/*
 * Marker annotation for types, retained at runtime so reflection can find it on the exception
 * classes.
 */
package de.rallaza.govdata.common.defaultrestexceptions.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE })
public @interface DefaultRestException
{
}
