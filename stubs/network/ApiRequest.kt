/*
 * Stands in for the Ometria SDK's API request (Ometria is not served): the request that
 * app/init/BackgroundTask's network kind (6) hands to the API client. Nothing reads its content.
 */
package network

class ApiRequest
