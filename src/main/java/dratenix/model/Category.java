/*
 * Fixed set of categories a Match can be filed under.
 */
package dratenix.model;

public enum Category {

	SERIEA, SERIEB, LEGAPRO1DIV, LEGAPRO2DIV, SERIED, ECCELLENZA, 
	PROMOZIONE, PRIMA_CATEGORIA, SECONDA_CATEGORIA, TERZA_CATEGORIA, 
	JUNIORES, ALLIEVI, GIOVANISSIMI
}
