/*
 * Shows a caller building the options map that RFileResolverUtil.create reads, then taking the
 * resolver and R class name from the returned pair and looking up field names by resource type and
 * id.
 */
import com.github.javaparser.utils.Pair;
import com.squareup.javapoet.ClassName;
import com.yy.mobile.rfileresolver.RFileResolver;
import com.yy.mobile.rfileresolver.RFileResolverUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the library as an annotation processor does. Run from the project root:
 * java -cp target/classes:$(cat target/classpath.txt) example/Example.java example/r
 */
public class Example {
    public static void main(String[] args) {
        Map<String, String> options = new HashMap<>();
        // The first command-line argument, if any, replaces the default root directory that holds
        // the R files.
        options.put("R_FILE_BEFORE_PATH", args.length > 0 ? args[0] : "example/r");
        options.put("R_FILE_AFTER_PATH", "R.java");

        Pair<RFileResolver, ClassName> pair = RFileResolverUtil.INSTANCE.create(options);
        RFileResolver resolver = pair.a;
        System.out.println("R class: " + pair.b);
        System.out.println("string 0x7f0b0000 -> " + resolver.getFieldName("string", 0x7f0b0000));
        System.out.println("layout 0x7f0a0000 -> " + resolver.getFieldName("layout", 0x7f0a0000));
        // No string field in the sample R.java holds 0x7f0b0001, so this lookup finds no name.
        System.out.println("string 0x7f0b0001 -> " + resolver.getFieldName("string", 0x7f0b0001));
    }
}
