// Stand-in for the engine's audio-becoming-noisy listener (a type that the controller removes).
package unnamed;

public interface NoisyAudioListener {}
