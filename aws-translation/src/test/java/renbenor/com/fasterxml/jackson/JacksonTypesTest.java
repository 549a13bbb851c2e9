/*
 * Reads the test's own members by reflection to check that the renbenor Jackson annotations
 * survive to run time and that Versioned and Version work together.
 */
package renbenor.com.fasterxml.jackson;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import renbenor.com.fasterxml.jackson.annotation.JacksonAnnotation;
import renbenor.com.fasterxml.jackson.annotation.JsonAnyGetter;
import renbenor.com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import renbenor.com.fasterxml.jackson.core.Version;
import renbenor.com.fasterxml.jackson.core.Versioned;

/** The project's Jackson types, as their callers use them at run time. */
class JacksonTypesTest {
    /**
     * UNKNOWN is annotated so that the check can reach it with getField, since enum constants are
     * public static fields.
     */
    enum Color { RED, @JsonEnumDefaultValue UNKNOWN }

    @JsonAnyGetter
    Map<String, Object> any() {
        return Map.of();
    }

    @Test
    void annotationsAndInterfacesAreUsableAtRunTime() throws NoSuchMethodException, NoSuchFieldException {
        assertTrue(getClass().getDeclaredMethod("any").getAnnotation(JsonAnyGetter.class).enabled());
        assertTrue(Color.class.getField("UNKNOWN").isAnnotationPresent(JsonEnumDefaultValue.class));
        assertTrue(JsonAnyGetter.class.isAnnotationPresent(JacksonAnnotation.class));
        // Versioned has one abstract method, version(), so a method reference can implement it.
        final Versioned versioned = Version::unknownVersion;
        assertTrue(versioned.version().isUnknownVersion());
    }
}
