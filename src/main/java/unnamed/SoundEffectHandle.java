/*
 * Handle to a sound effect with short-keyed int parameters, cloning and disposal.
 */
package unnamed;

public interface SoundEffectHandle {
    void setParameter(short s, int i);

    int getParameter(short s);

    SoundEffectHandle clone();

    void dispose();
}
