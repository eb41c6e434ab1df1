// Build step: makes the kotlin-android-extensions compiler plugin (built for the relocated, embeddable compiler)
// load in kotlin-maven-plugin's plain compiler, and turns its "no longer supported" error into a warning.
// Usage: java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
//             --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED PlainCompilerPlugin.java IN OUT
import java.io.*;
import java.util.zip.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

public class PlainCompilerPlugin {
    /**
     * Prefix of the relocated com/intellij packages; the remapper below drops its leading
     * "org/jetbrains/kotlin/" so that each such name becomes the unrelocated one.
     */
    static final String RELOCATED = "org/jetbrains/kotlin/com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Works on internal slash names. Example:
                // "org/jetbrains/kotlin/com/intellij/openapi/project/Project" becomes
                // "com/intellij/openapi/project/Project", while any other name, including the rest
                // of org/jetbrains/kotlin, passes unchanged. ClassRemapper also applies it inside
                // descriptors and signatures.
                return name.startsWith(RELOCATED) ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Reads only the current entry; non-class entries, directories included as empty
                // data, are written back byte for byte.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flag 0 recomputes neither frames nor maximums. Renaming types leaves stack
                    // sizes unchanged, and the frames that were read are passed through with their
                    // types remapped.
                    ClassWriter writer = new ClassWriter(0);
                    // ClassRemapper is the outermost visitor, so the visitor inside it already
                    // sees renamed owners. Only the owner's suffix is tested.
                    reader.accept(new ClassRemapper(new ClassVisitor(Opcodes.ASM8, writer) {
                        @Override public MethodVisitor visitMethod(int a, String n, String d, String s, String[] x) {
                            return new MethodVisitor(Opcodes.ASM8, super.visitMethod(a, n, d, s, x)) {
                                @Override public void visitFieldInsn(int op, String owner, String name, String desc) {
                                    // Every field instruction on ERROR of that class, in any
                                    // method, now targets WARNING instead. The descriptor stays
                                    // the same enum type, so the rewritten code still verifies.
                                    if (owner.endsWith("CompilerMessageSeverity") && name.equals("ERROR")) name = "WARNING";
                                    super.visitFieldInsn(op, owner, name, desc);
                                }
                            };
                        }
                    }, remapper), 0);
                    data = writer.toByteArray();
                }
                // The fresh entry carries only the name, so the stream works out size and checksum
                // for the rewritten bytes. A copy of the old entry would carry sizes that no
                // longer match.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
            }
        }
    }
}
