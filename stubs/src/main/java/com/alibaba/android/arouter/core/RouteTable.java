// Stand-in for ARouter (com.alibaba.android.arouter) written for this project.
package com.alibaba.android.arouter.core;

import android.util.Log;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Builds the path -> class name table from the {@code @Route(path=...)} annotations on the app's
 * classes. The annotation has CLASS retention, so it is read from the class files with ASM.
 */
public final class RouteTable {
    private static final String TAG = "ARouter";
    private static final String ROOT = "com/garrifen";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";

    private RouteTable() {
    }

    public static Map<String, String> scan(ClassLoader loader) {
        Map<String, String> routes = new HashMap<>();
        try {
            Enumeration<URL> urls = loader.getResources(ROOT);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    scanDirectory(Paths.get(url.toURI()), routes);
                } else if ("jar".equals(url.getProtocol())) {
                    scanJar(url, routes);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not scan the class path for routes", e);
        }
        Log.i(TAG, "Route table holds " + routes.size() + " paths");
        return routes;
    }

    private static void scanDirectory(Path dir, Map<String, String> routes) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dir)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            try (InputStream in = Files.newInputStream(file)) {
                read(in, routes);
            }
        }
    }

    private static void scanJar(URL url, Map<String, String> routes) throws IOException {
        JarURLConnection connection = (JarURLConnection) url.openConnection();
        connection.setUseCaches(false);
        try (JarFile jar = connection.getJarFile()) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith(ROOT + "/") && name.endsWith(".class")) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        read(in, routes);
                    }
                }
            }
        }
    }

    private static void read(InputStream in, Map<String, String> routes) throws IOException {
        new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
            private String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName,
                              String[] interfaces) {
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE.equals(descriptor)) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if ("path".equals(name) && value instanceof String) {
                            String old = routes.putIfAbsent((String) value, className);
                            if (old != null && !old.equals(className)) {
                                Log.w(TAG, "Path " + value + " is routed twice: " + old + " and " + className);
                            }
                        }
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
