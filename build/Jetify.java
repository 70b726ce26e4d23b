// Rewrites the old android.support names in a pre-AndroidX library's classes.jar to their AndroidX
// (and Material) names, as Android's jetifier does. Run by build/aapt.sh with ASM on the class path:
//   java -cp asm.jar:asm-commons.jar build/Jetify.java in.jar out.jar
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
  static final String[][] MAP = {  // old prefix, new prefix (longest first)
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/", "androidx/core/view/"},
  };

  static String map(String name) {
    for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
    return name;
  }

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override public String map(String internalName) { return Jetify.map(internalName); }
    };
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] bytes = in.readAllBytes();
        if (e.getName().endsWith(".class")) {
          ClassWriter w = new ClassWriter(0);
          new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0);
          bytes = w.toByteArray();
        }
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(bytes);
        out.closeEntry();
      }
    }
  }
}
