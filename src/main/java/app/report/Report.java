package app.report;

import app.context.ReportContext;

/**
 * A report made by a source, with its context.
 *
 * @param <S> the source type
 * @param <C> the context type
 */
public interface Report<S, C extends ReportContext> {
    S getSource();

    C getContext();
}
