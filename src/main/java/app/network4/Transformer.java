/*
 * Declares one conversion, from an AppComponentImpl to a CustomerRepository.
 */
package app.network4;

import app.login.CustomerRepository;

import app.basket2.AppComponentImpl;

public interface Transformer {
    CustomerRepository transform(AppComponentImpl appComponentImpl);
}
