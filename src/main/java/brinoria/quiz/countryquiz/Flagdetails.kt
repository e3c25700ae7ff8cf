/*
 * Carries one country's data as mutable properties: an Int id, many text facts such as capital,
 * currency and population, an Int isfinished value, and latitude and longitude strings.
 */
package brinoria.quiz.countryquiz

/**
 * Every property except id, flower and isfinished is a non-null String; flower alone accepts null.
 */
class Flagdetails(var id: Int, var country: String, var image: String, var location: String, var capital: String, var area: String, var languages: String, var mainreliegen: String, var currency: String, var literacyrate: String, var lifeexpectancy: String, var timezone: String, var typeofgovt: String, var headstate: String, var gdp: String, var population: String, var isdcode: String, var internet: String,  var definition: String, var continent: String,  var animal: String,   var flower: String?,   var bird: String,  var sports: String,  var climate: String,  var motto: String,  var constituion: String,  var impcities: String,   var holidays: String,  var touristplace: String,  var webcontent: String,  var weblink: String,  var anthem: String,  var currencyicon: String,  var fullflag: String,  var isfinished: Int,  var latitude: String,  var longtitude: String)
