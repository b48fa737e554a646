/**
 * Stands in for the selection state of Compose foundation's SelectionContainer under its R8 name
 * N.b (the container keeps it private), as app.product2.ScreenContentLambda kind 5 hands it on. No
 * caller builds that kind, so no live path reaches it, and nothing reads its members.
 */
package N

interface b_2
