/*
 * Uses reflection to check that the build's generated constants describe a release build of this
 * package, and that R's resource ids are unique, all have top byte 0x7f, and give each nested
 * class its own type byte.
 */
package net.cylatix.taptaplycaontd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedConstantsTest {
  @Test
  public void buildConfigIsTheReleaseBuildOfThisPackage() {
    assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals("release", BuildConfig.BUILD_TYPE);
    assertFalse(BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreInTheAppPackageUniqueAndOneTypeBytePerClass() throws IllegalAccessException {
    Class<?>[] nested = R.class.getDeclaredClasses();
    assertEquals(6, nested.length);
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : nested) {
      Set<Integer> typeBytesOfClass = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Shifting by 24 leaves the top byte, which must be 0x7f; for example, 0x7f040001 >>> 24
        // gives 0x7f.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // The shift runs before the mask, so this takes bits 16 to 23: 0x7f040001 gives 0x04.
        typeBytesOfClass.add(id >>> 16 & 0xff);
        assertTrue("repeated id " + field.getName(), ids.add(id));
      }
      assertEquals(type.getName(), 1, typeBytesOfClass.size());
      // Each class has exactly one byte here, so addAll returns false only when an earlier class
      // already used that byte.
      assertTrue("shared type byte " + type.getName(), typeBytes.addAll(typeBytesOfClass));
    }
  }
}
