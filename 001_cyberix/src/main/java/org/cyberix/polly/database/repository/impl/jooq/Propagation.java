/*
 * Declares two transaction propagation modes, NESTED and SUPPORTS.
 */
package org.cyberix.polly.database.repository.impl.jooq;

public enum Propagation {

	NESTED,

	SUPPORTS

}
