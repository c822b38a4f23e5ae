package de.rallaza.govdata.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * De-Annotation: Indicates that property or annotation that is EXPLICITLY ignored should not be ignored when a
 * json string for indexing is needed.
 */
@Target({ ElementType.ANNOTATION_TYPE, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface UnIgnoreForIndex
{
}
