/*
 * Base for jOOQ repositories that tracks transaction depth in a DSLContext data entry. A
 * repository can either join a running transaction or open a new one through jOOQ's
 * transactionResult. Subclasses run their work through startTransaction or startTransactionResult,
 * and attach lets a subclass return a copy bound to an outside context and propagation.
 */
package org.cyberix.polly.database.repository.impl.jooq;

import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class JooqManagedRepository {

	private static final Logger log = LoggerFactory.getLogger(
			JooqManagedRepository.class);
	private static final String DATA_TRANSACTION_LEVEL = "DATA_TRANSACTION_LEVEL";

	private final DSLContext context;

	/**
	 * Null or any value other than SUPPORTS makes every call open its own transaction.
	 */
	@Nullable
	private Propagation propagation;

	JooqManagedRepository(DSLContext context) {
		this.context = context;
	}

	@NotNull
	public DSLContext getContext() {
		return context;
	}

	public void setPropagation(@Nullable Propagation propagation) {
		this.propagation = propagation;
	}

	@Nullable
	public Propagation getPropagation() {
		return propagation;
	}

	protected boolean isTransactional(DSLContext context) {
		return getTransactionLevel(context) > 0;
	}

	protected int getTransactionLevel(DSLContext context) {
		// A context without the entry counts as level 0, meaning no transaction is active.
		Integer level = (Integer) context.data(DATA_TRANSACTION_LEVEL);
		return level != null ? level : 0;
	}

	protected final void startTransaction(Consumer<DSLContext> transaction) {
		startTransactionResult(txContext -> {
			transaction.accept(txContext);
			return null;
		});
	}

	protected final <R> R startTransactionResult(Function<DSLContext, R> transaction) {
		// Run inside the surrounding transaction instead of opening a new one
		if (isTransactional(context) && getPropagation() == Propagation.SUPPORTS) {
			log.debug("Support existing transaction (level: {})", getTransactionLevel(context));
			return transaction.apply(getContext());
		}

		// The depth is read from this repository's own context, so a repository attached to an
		// inner transaction context starts from that context's level.
		final int currentLevel = getTransactionLevel(context);
		if (currentLevel > 1) {
			log.debug("Starting nested transaction (level: {})", currentLevel);
		}

		return context.transactionResult(configuration -> {
			DSLContext ctx = DSL.using(configuration);
			// Marks the inner context one level deeper, for example 0 becomes 1, so a repository
			// attached to it with SUPPORTS reuses it instead of nesting.
			ctx.data(DATA_TRANSACTION_LEVEL, currentLevel + 1);
			try {
				return transaction.apply(ctx);
			} finally {
				// The previous level is restored even when the work throws.
				ctx.data(DATA_TRANSACTION_LEVEL, currentLevel);
			}
		});
	}

	@NotNull
	JooqManagedRepository attach(@NotNull DSLContext externalContext, @NotNull Propagation propagation) {
		// Subclasses that support joining external transactions override this; the base class
		// refuses.
		throw new UnsupportedOperationException("Attachment is not supported for this repository");
	}
}
