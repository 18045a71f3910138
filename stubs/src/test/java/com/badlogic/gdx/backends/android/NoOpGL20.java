// A no-op GL20 for the host stand-in (AndroidApplication): calls do nothing, shader compile and
// link report success, and gen/create/location calls return fresh ids.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

final class NoOpGL20 {
    private static int ids;

    static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, m, a) -> {
            String n = m.getName();
            if (n.equals("glGetShaderiv") || n.equals("glGetProgramiv")) {
                int p = (Integer) a[1];
                IntBuffer b = (IntBuffer) a[2];
                // Every other queried parameter, such as GL_INFO_LOG_LENGTH, reads back 0.
                b.put(b.position(), p == GL20.GL_COMPILE_STATUS || p == GL20.GL_LINK_STATUS ? 1 : 0);
            } else if (n.startsWith("glGen") && a != null && a.length == 2) {
                IntBuffer b = (IntBuffer) a[1];
                for (int i = 0; i < (Integer) a[0]; i++) b.put(b.position() + i, ++ids);
            } else if (n.equals("glCheckFramebufferStatus")) {
                return GL20.GL_FRAMEBUFFER_COMPLETE;
            }
            Class<?> r = m.getReturnType();
            if (r == int.class) return n.startsWith("glGen") || n.startsWith("glCreate") || n.endsWith("Location") ? ++ids : 0;
            if (r == boolean.class) return false;
            if (r == float.class) return 0f;
            return r == String.class ? "" : null;
        });
    }
}
