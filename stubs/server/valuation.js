// Stand-in for the script the app's server names for the valuation page (data.json "scripts"), served as
// static/valuation.js. The valuation screen injects it once the page has loaded; the screen shows its own title bar
// ("爱车估价"), so the script hides the page's own heading.
(function () {
    var heading = document.querySelector('h3');
    if (heading) heading.style.display = 'none';
})();
