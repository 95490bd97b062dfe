package unnamed;

/** Picking one search engine of a search engine list (SearchEngineBase.createRequest). */
public interface EngineRequest extends Runnable {}
